// The Android steps of the Maven build, run as a single-file Java program:
//   classes AARS OUT
//     extracts every jar in AARS, and every AAR's classes.jar and libs/*.jar, into OUT.
//   res AARS WORK MANIFEST RES GEN FRAMEWORK
//     copies each AAR's res/ to WORK/res/NAME, rewritten for Debian's aapt v1 (which only knows the API 29
//     framework): folders over -v29 dropped, aapt2 <macro>s expanded, <id> as <item type="id">, percent
//     dimens as fractions, forward @id references as @+id, framework attributes in declare-styleables
//     without format (unknown ones become app attributes android_NAME, keeping their R fields). Then one
//     aapt run gives WORK/resources.ap_ for Robolectric and R.java in GEN for the app and every library.
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.*;

public class AndroidResources {
    static final int MAX_API = 29;
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|/)");
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE_ATTR =
            Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:(\\w+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>");
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/?)>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        List<Path> libs;
        try (Stream<Path> s = Files.list(Paths.get(a[1]))) {
            libs = s.sorted().collect(Collectors.toList());
        }
        if (a[0].equals("classes")) {
            Path out = Paths.get(a[2]);
            for (Path lib : libs) {
                if (lib.toString().endsWith(".jar")) {
                    try (InputStream in = Files.newInputStream(lib)) {
                        extract(in, out);
                    }
                    continue;
                }
                try (ZipFile z = new ZipFile(lib.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        if (e.getName().equals("classes.jar") || e.getName().matches("libs/.*\\.jar")) {
                            try (InputStream in = z.getInputStream(e)) {
                                extract(in, out);
                            }
                        }
                    }
                }
            }
            return;
        }
        Path work = Paths.get(a[2]), manifest = Paths.get(a[3]), gen = Paths.get(a[5]);
        String framework = a[6];
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        String appPackage = packageOf(Files.readString(manifest));

        // Each AAR's XML res/ files in memory (its binary ones are copied as they are), its package when it
        // has resources, and the macros of all of them.
        Map<String, Map<String, String>> libRes = new LinkedHashMap<>();
        Set<String> packages = new TreeSet<>();
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) {
            if (!lib.toString().endsWith(".aar")) continue;
            String name = lib.getFileName().toString().replaceAll("\\.aar$", "");
            Map<String, String> files = new LinkedHashMap<>();
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(lib.toFile())) {
                ZipEntry rtxt = z.getEntry("R.txt");
                String pkg = packageOf(read(z, z.getEntry("AndroidManifest.xml")));
                if (rtxt != null && rtxt.getSize() > 0 && !pkg.equals(appPackage)) packages.add(pkg);
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (!n.startsWith("res/") || e.isDirectory()) continue;
                    Matcher v = VERSION.matcher(n);
                    if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
                    hasRes = true;
                    if (!n.endsWith(".xml")) {
                        try (InputStream in = z.getInputStream(e)) {
                            write(work.resolve("res").resolve(name).resolve(n.substring(4)), in.readAllBytes());
                        }
                        continue;
                    }
                    String xml = read(z, e);
                    files.put(n, xml);
                    Matcher m = MACRO_DEF.matcher(xml);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            if (hasRes) libRes.put(name, files);
        }

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
                "-F", work.resolve("resources.ap_").toString(), "-S", a[4]));
        for (Map.Entry<String, Map<String, String>> lib : libRes.entrySet()) {
            Path root = work.resolve("res").resolve(lib.getKey());
            for (Map.Entry<String, String> f : lib.getValue().entrySet()) {
                String xml = expandMacros(f.getValue(), macros);
                if (f.getKey().startsWith("res/values")) {
                    xml = MACRO_DEF.matcher(xml).replaceAll("");
                    xml = FRACTION.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1$2>").replace("</id>", "</item>");
                    xml = STYLEABLE_ATTR.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1))
                            ? "<attr name=\"android:" + m.group(1) + "\"/>"
                            : "<attr name=\"android_" + m.group(1)
                                    + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"));
                } else {
                    xml = xml.replace("=\"@id/", "=\"@+id/");
                }
                write(root.resolve(f.getKey().substring(4)), xml.getBytes(StandardCharsets.UTF_8));
            }
            cmd.add("-S");
            cmd.add(root.toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }
    }

    static Set<String> frameworkAttrs(String framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).start();
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("aapt dump resources " + framework + " failed");
        Set<String> attrs = new TreeSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(dump);
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    static String expandMacros(String xml, Map<String, String> macros) {
        for (int i = 0; i < 10 && xml.contains("@macro/"); i++) {
            xml = MACRO_REF.matcher(xml).replaceAll(m -> {
                String value = macros.get(m.group(1));
                if (value == null) throw new IllegalStateException("unknown macro " + m.group());
                return Matcher.quoteReplacement(value);
            });
        }
        return xml;
    }

    static String packageOf(String manifest) {
        Matcher m = PACKAGE.matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package in manifest");
        return m.group(1);
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void write(Path file, byte[] data) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    static void extract(InputStream jar, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(jar);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
