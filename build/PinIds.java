import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Turns the committed R.java files into an aapt2 --stable-ids file, every name in one package:
 * "pkg:type/name = 0x7f......". Styleables are not resources and are skipped. Fails when two files
 * give one name two ids, or one id to two names.
 * Usage: java PinIds <package> <R.java>...
 */
public class PinIds {
  public static void main(String[] args) throws Exception {
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
    Map<String, Integer> ids = new TreeMap<>();
    Map<Integer, String> names = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      String type = null;
      for (String line : Files.readAllLines(Path.of(args[i]))) {
        Matcher c = cls.matcher(line);
        if (c.find()) type = c.group(1);
        Matcher f = field.matcher(line);
        if (type == null || type.equals("styleable") || !f.find()) continue;
        String v = f.group(2);
        int id = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
        String name = type + "/" + f.group(1);
        Integer old = ids.put(name, id);
        String oldName = names.put(id, name);
        if (old != null && old != id) throw new IllegalStateException(name + " pinned twice: " + old + ", " + id);
        if (oldName != null && !oldName.equals(name)) throw new IllegalStateException(String.format("0x%08x pinned for %s and %s", id, oldName, name));
      }
    }
    for (Map.Entry<String, Integer> e : ids.entrySet())
      System.out.printf("%s:%s = 0x%08x%n", args[0], e.getKey(), e.getValue());
  }
}
