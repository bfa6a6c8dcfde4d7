/*
 * Build helper (JDK only), run by exec-maven-plugin: for every AAR that maven-dependency-plugin copied
 * into a folder, unzips classes.jar (and libs/*.jar) into a class folder, and writes the library's R
 * class from its R.txt (package from its AndroidManifest.xml) as Java source, since aapt cannot
 * compile AAR resources and library code reads its own R. Given a res folder, it also writes the libraries'
 * default strings there for aapt to add to the app's resources (library code reads them, as Compose's texts);
 * given aapt's R.java of the app, each R field takes the id aapt gave that type and name, as in an app build.
 * Usage: java AarClasses.java <aar folder> <class folder|-> <R source folder> [<strings res folder|-> [<app R.java>]]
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
        Path res = args.length > 3 && !args[3].equals("-") ? Paths.get(args[3]) : null;
        if (args.length > 4) readAppIds(Paths.get(args[4]));
        if (!args[1].equals("-")) Files.createDirectories(classes);
        StringBuilder strings = new StringBuilder("<resources>\n");
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : dir) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    String manifest = null, rTxt = null;
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("res/values/values.xml")) {
                            Matcher m = Pattern.compile("<string name=\"([^\"]+)\"[^>]*>(.*?)</string>", Pattern.DOTALL).matcher(read(zip.getInputStream(e)));
                            while (m.find()) strings.append("    <string name=\"").append(m.group(1)).append("\">")
                                    .append(m.group(2).replaceAll("<[^>]+>", "")).append("</string>\n");
                        } else if ((n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) && !args[1].equals("-")) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (n.equals("AndroidManifest.xml")) {
                            manifest = read(zip.getInputStream(e));
                        } else if (n.equals("R.txt")) {
                            rTxt = read(zip.getInputStream(e));
                        }
                    }
                    if (manifest != null && rTxt != null && !rTxt.isBlank()) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find()) writeR(m.group(1), rTxt, rSources);
                    }
                }
            }
        }
        if (res != null) {
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/strings.xml"), strings + "</resources>\n");
        }
    }

    /** The app's R.java from aapt: "public static final class type {" then "public static final int name=0x...;". */
    static void readAppIds(Path appR) throws IOException {
        String type = null;
        for (String line : Files.readAllLines(appR)) {
            Matcher c = Pattern.compile("class (\\w+) \\{").matcher(line), f = Pattern.compile("int (\\w+)=(0x\\w+);").matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find()) APP_IDS.put(type + "/" + f.group(1), f.group(2));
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
    static final Map<String, String> APP_IDS = new HashMap<>();

    static String id(String type, String name, String value) {
        if (APP_IDS.containsKey(type + "/" + name)) return APP_IDS.get(type + "/" + name);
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
