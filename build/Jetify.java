/*
 * Copies each file entry of the jar named first to the same relative path under the directory
 * named second, and sends each .class entry through rewrite on the way. rewrite rebuilds the
 * constant pool and passes each UTF-8 string to rename. rename applies NAMES and adds any
 * android/support/ name it leaves behind to the unmapped set, which all entries share. That set is
 * sorted and deduplicated, so once the whole jar is written each leftover name is printed once.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unzips a jar into a class directory, renaming the old support-library classes that the jar's
 * classes name to their androidx / material names (constant-pool UTF-8 entries only). Prints any
 * android.support name that it has no new name for.
 * Usage: java Jetify <jar> <dest dir>
 */
public class Jetify {
  /**
   * Pairs are applied from top to bottom, so a specific class must come before any package prefix
   * that also matches it. If "android/support/v4/view/" came before ViewPager, ViewPager would
   * become androidx/core/view/ViewPager.
   */
  static final String[][] NAMES = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws IOException {
    Set<String> unmapped = new TreeSet<>();
    try (ZipInputStream zip = new ZipInputStream(new FileInputStream(args[0]))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        Path out = Path.of(args[1], e.getName());
        Files.createDirectories(out.getParent());
        byte[] data = zip.readAllBytes();
        if (e.getName().endsWith(".class")) data = rewrite(data, unmapped);
        Files.write(out, data);
      }
    }
    for (String name : unmapped) System.err.println("Jetify: no new name for " + name + " in " + args[0]);
  }

  static String rename(String s, Set<String> unmapped) {
    if (!s.contains("android/support/")) return s;
    for (String[] n : NAMES) s = s.replace(n[0], n[1]);
    int i = s.indexOf("android/support/");
    // Only the first leftover name in the string is recorded, cut at ';', '$' or '<'. For example,
    // "Landroid/support/v7/app/X$Y;" records "android/support/v7/app/X".
    if (i >= 0) unmapped.add(s.substring(i).split("[;$<]")[0]);
    return s;
  }

  /**
   * The rest of the class file refers to pool entries by index, not by byte offset. So a UTF-8
   * entry may change length, and everything after the pool can be copied unchanged.
   */
  static byte[] rewrite(byte[] data, Set<String> unmapped) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 256);
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt());      // magic
    out.writeInt(in.readInt());      // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // readUTF and writeUTF use the same u2 length prefix and modified UTF-8 as the class
        // format. writeUTF throws if a renamed string grows past 65535 bytes.
        case 1: out.writeUTF(rename(in.readUTF(), unmapped)); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and Double take two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return bytes.toByteArray();
  }
}
