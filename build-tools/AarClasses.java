/*
 * Build helper (JDK only), run by exec-maven-plugin: for every AAR that maven-dependency-plugin copied
 * into a folder, unzips classes.jar (and libs/*.jar) into a class folder, and writes the library's R
 * class from its R.txt (package from its AndroidManifest.xml) as Java source, since aapt cannot
 * compile AAR resources and library code reads its own R.
 * The resources of the libraries named after a res folder go there instead (<res folder>/<package>/res),
 * for aapt to compile them into the app's resources with their R, where Robolectric finds them.
 * Usage: java AarClasses.java <aar folder> <class folder> <R source folder> [<res folder> <package>...]
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), rSources = Paths.get(args[2]);
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : dir) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    String manifest = null, rTxt = null;
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (n.equals("AndroidManifest.xml")) {
                            manifest = read(zip.getInputStream(e));
                        } else if (n.equals("R.txt")) {
                            rTxt = read(zip.getInputStream(e));
                        }
                    }
                    if (manifest != null && rTxt != null && !rTxt.isBlank()) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (!m.find()) continue;
                        if (!Arrays.asList(args).subList(Math.min(4, args.length), args.length).contains(m.group(1))) {
                            writeR(m.group(1), rTxt, rSources);
                            continue;
                        }
                        for (ZipEntry e : Collections.list(zip.entries())) {
                            Path res = Paths.get(args[3], m.group(1)), out = res.resolve(e.getName()).normalize();
                            if (!e.getName().startsWith("res/") || e.isDirectory() || !out.startsWith(res)) continue;
                            Files.createDirectories(out.getParent());
                            Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static void unjar(InputStream in, Path to) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
            Path out = to.resolve(e.getName()).normalize();
            if (!out.startsWith(to)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** One id for each type and name across all libraries: AAR R.txt files hold 0 where the app build assigns ids. */
    static final Map<String, Integer> IDS = new HashMap<>();
    static final Map<String, Integer> TYPES = new HashMap<>();

    static String id(String type, String name, String value) {
        if (!value.equals("0x0") && !value.equals("0")) return value;
        int t = TYPES.computeIfAbsent(type, k -> TYPES.size() + 1);
        int n = IDS.computeIfAbsent(type + "/" + name, k -> (int) IDS.keySet().stream().filter(x -> x.startsWith(type + "/")).count());
        return String.format("0x7e%02x%04x", t, n);
    }

    /** R.txt lines: "int type name value" or "int[] styleable name { a, b }". */
    static void writeR(String pkg, String rTxt, Path rSources) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rTxt.split("\n")) {
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            b.append("        public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[]" + p[3] : p[1].equals("styleable") ? p[3] : id(p[1], p[2], p[3])).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path out = rSources.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }
}
