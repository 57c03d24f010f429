/*
 * Loads the linked R.txt into a map from "type name" to value text, and both steps read this map.
 * First each pinned id is looked up there. A name missing from the map is only counted, but a
 * different value is printed and ends the run with status 1 before any source is written. Then
 * every unpacked AAR directory adds the names in its R.txt to a set for its manifest package, and
 * AARs that share a package are merged. Each set becomes one R.java whose fields take the linked
 * values.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Checks the linked ids (aapt2's R.txt) against the pinned ones, then writes an R class for each
 * library package that holds only that library's own symbols (from its AAR's R.txt), with the
 * linked values. Packages with a committed R.java get none.
 * Usage: java LibR <stable-ids.txt> <linked R.txt> <unzipped AARs dir> <out dir> <committed package>...
 */
public class LibR {
  public static void main(String[] args) throws Exception {
    Map<String, String> linked = new HashMap<>(); // "type name" -> value text
    for (String line : Files.readAllLines(Path.of(args[1]))) {
      // The limit of 4 keeps the rest of the line as the value, so an int[] such as "{ 0x7f010000,
      // 0x7f010001 }" stays whole. Each line needs all four fields.
      String[] p = line.split(" ", 4);
      linked.put(p[1] + " " + p[2], p[3]);
    }
    int missing = 0, mismatched = 0;
    StringBuilder undefined = new StringBuilder();
    Pattern pin = Pattern.compile("[^:]+:(\\w+)/(\\w+) = (0x[0-9a-f]+)");
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      Matcher m = pin.matcher(line);
      if (!m.matches()) continue;
      // A found value is compared as a number, so "0x7F010001" and "0x7f010001" agree.
      String got = linked.get(m.group(1) + " " + m.group(2));
      if (got == null) { missing++; undefined.append(' ').append(m.group(1)).append('/').append(m.group(2)); }
      else if (Long.decode(got).longValue() != Long.decode(m.group(3)).longValue()) {
        mismatched++;
        System.err.println("id mismatch: " + m.group(1) + "/" + m.group(2) + " linked " + got + ", pinned " + m.group(3));
      }
    }
    System.out.println("pinned ids: " + missing + " not defined in res, " + mismatched + " mismatched");
    // Any value of the variable, even an empty one, turns on the list of undefined names.
    if (missing > 0 && System.getenv("SHOW_UNDEFINED") != null) System.out.println("not defined in res:" + undefined);
    if (mismatched > 0) System.exit(1);

    Set<String> committed = new HashSet<>(Arrays.asList(args).subList(4, args.length));
    Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
    Map<String, Set<String>> byPackage = new TreeMap<>();
    try (Stream<Path> dirs = Files.list(Path.of(args[2]))) {
      for (Path dir : (Iterable<Path>) dirs::iterator) {
        Path rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
        if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
        Matcher m = pkgAttr.matcher(Files.readString(manifest));
        // Only the first package attribute counts, and a manifest without one is skipped.
        if (!m.find() || committed.contains(m.group(1))) continue;
        Set<String> symbols = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
        for (String line : Files.readAllLines(rtxt)) {
          String[] p = line.split(" ", 4);
          if (p.length == 4) symbols.add(p[1] + " " + p[2]);
        }
      }
    }
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String sym : e.getValue()) {
        String value = linked.get(sym);
        // An AAR symbol that the link did not produce gets no field. If none were produced, the R
        // class is still written, with no nested classes.
        if (value == null) continue;
        String[] tn = sym.split(" ");
        boolean array = value.startsWith("{");
        types.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append(array ? "    public static final int[] " : "    public static final int ")
            .append(tn[1]).append(" = ").append(value).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
      src.append("}\n");
      Path out = Path.of(args[3], e.getKey().replace('.', '/'), "R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }
  }
}
