import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Run as a single-file program (java tools/AarExplode.java ...), no compile step.
 *   AarExplode <dir with *.aar> <classes out dir> [<per-aar res out dir>]
 * - merges classes.jar and libs/*.jar of every AAR into <classes out dir>
 * - with a third argument, also copies AndroidManifest.xml, R.txt, res/** and assets/** of each AAR
 *   into <per-aar res out dir>/<aar file name without .aar>/
 */
public class AarExplode {
  static final Map<String, String> kotlinModules = new HashMap<>();

  public static void main(String[] args) throws IOException {
    Path aarDir = Paths.get(args[0]), classesOut = Paths.get(args[1]);
    Path resOut = args.length > 2 ? Paths.get(args[2]) : null;
    List<Path> aars = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
    Collections.sort(aars);
    int jars = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        Map<String, String> macros = new HashMap<>();
        if (resOut != null) {
          for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
            ZipEntry e = en.nextElement();
            if (e.getName().matches("res/values[^/]*/[^/]*\\.xml")) {
              String x = new String(zf.getInputStream(e).readAllBytes(), "UTF-8");
              java.util.regex.Matcher m = MACRO.matcher(x);
              while (m.find()) macros.put(m.group(1), m.group(2));
            }
          }
        }
        for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
          ZipEntry e = en.nextElement();
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            if (classesOut != null && !args[1].equals("-")) {
              try (InputStream in = zf.getInputStream(e)) { explodeJar(in, classesOut, name + "!" + n); }
              jars++;
            }
          } else if (resOut != null && n.matches("res/[^/]*-v([3-9][0-9]|[1-9][0-9][0-9])(-[^/]*)?/.*")) {
            // Debian's framework-res.apk is API 29: folders qualified v30 and above are dropped
            continue;
          } else if (resOut != null && (n.equals("AndroidManifest.xml") || n.equals("R.txt")
              || n.startsWith("res/") || n.startsWith("assets/"))) {
            Path out = resOut.resolve(name).resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = zf.getInputStream(e)) {
              if (n.startsWith("res/") && n.endsWith(".xml")) {
                String x = fixXml(new String(in.readAllBytes(), "UTF-8"), macros);
                // aapt1 resolves @id/x in a layout only if an earlier file declared it: declare it where used
                if (!n.startsWith("res/values")) x = x.replace("\"@id/", "\"@+id/");
                Files.write(out, x.getBytes("UTF-8"));
              } else {
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
      }
    }
    System.out.println("AarExplode: " + aars.size() + " aars, " + jars + " jars merged" + (resOut != null ? ", resources in " + resOut : ""));
  }

  static final String[] NEWER_ANDROID_ATTRS = {"lStar"};
  static final java.util.regex.Pattern MACRO =
      java.util.regex.Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final java.util.regex.Pattern STYLEABLE =
      java.util.regex.Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");

  /** Makes AAR resources (written for aapt2 of AGP 8) acceptable to Debian's aapt/aapt2 (Android 10). */
  static String fixXml(String x, Map<String, String> macros) {
    if (!macros.isEmpty()) {
      x = MACRO.matcher(x).replaceAll("");                  // aapt < 12 has no <macro>: inline them
      for (Map.Entry<String, String> m : macros.entrySet())
        x = x.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
             .replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
    }
    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"); // aapt1: no <id/>
    // aapt1: a <dimen> may not hold a fraction (30%)
    x = x.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // aapt1: an android: attr may not be given a format again
    x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
         .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
    // framework-res.apk (API 29) lacks the android: attrs of later APIs: drop them where named or set
    for (String a : NEWER_ANDROID_ATTRS)
      x = x.replaceAll("\\s*<attr name=\"android:" + a + "\"\\s*/>", "").replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
    // aapt1: an attr named twice in one declare-styleable is an error
    java.util.regex.Matcher m = STYLEABLE.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String block = m.group();
      Set<String> seen = new HashSet<>();
      StringBuilder b = new StringBuilder();
      for (String line : block.split("\n", -1)) {
        java.util.regex.Matcher a = java.util.regex.Pattern.compile("^\\s*<attr name=\"([^\"]+)\"\\s*/>\\s*$").matcher(line);
        if (a.find() && !seen.add(a.group(1))) continue;
        b.append(line).append("\n");
      }
      m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(b.substring(0, b.length() - 1)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void explodeJar(InputStream in, Path outDir, String what) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) continue;
      byte[] data = zin.readAllBytes();
      if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) {
        String prev = kotlinModules.put(n, what);
        Path p = outDir.resolve(n);
        if (prev != null && Files.exists(p) && !Arrays.equals(Files.readAllBytes(p), data))
          System.out.println("AarExplode: WARNING " + n + " of " + what + " replaces the one of " + prev);
      }
      Path out = outDir.resolve(n);
      Files.createDirectories(out.getParent());
      Files.write(out, data);
    }
  }
}
