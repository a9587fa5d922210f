// Build step run by Maven (generate-sources): does what the Android Gradle plugin would do for this build.
// Unpacks the AARs onto the class path, makes their resources readable by Debian's aapt (v1), runs aapt over the
// app's and the libraries' resources (R.java for the app, a resources apk for Robolectric), writes one R class per
// library package from its R.txt with the ids aapt assigned, and copies the app sources and stubs less excluded-sources.txt
// (paths relative to src/main/java, or starting with stubs/, or test/ for src/test/java).
// Usage: java buildtools/AndroidPrepare.java <project dir> <build dir> <framework-res.apk> [all|sources-only]
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrepare {
    /**
     * Set by main before anything else runs; copySources, unpack, runAapt and writeLibraryR read
     * them, so none of these can run before main sets them.
     */
    static Path project, build, aarDir;
    static String frameworkRes;

    /**
     * Order matters. Sources are copied first, and in sources-only mode that is all. Next, the
     * AARs listed in aars-main.txt and aars-test.txt are unpacked, and main ones also give
     * rewritten res dirs and R.txt files. runAapt then writes aapt-symbols/R.txt, which
     * writeLibraryR reads.
     */
    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        frameworkRes = args[2];
        aarDir = build.resolve("aars");
        copySources();
        if (args.length > 3 && args[3].equals("sources-only")) return;
        List<Path> resDirs = new ArrayList<>();
        // Keys follow the AAR lists' order. merge keeps the first R.txt when two AARs declare the
        // same package, so that package gets one R class, from the earlier AAR.
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (String scope : new String[]{"main", "test"}) {
            Path list = build.resolve("aars-" + scope + ".txt");
            if (!Files.exists(list)) continue;
            String text = Files.readString(list).trim();
            // An empty list would split into one empty string, which unpack would take as an AAR
            // path.
            if (text.isEmpty()) continue;
            Path classes = build.resolve(scope.equals("main") ? "classes" : "test-classes");
            for (String aar : text.split(File.pathSeparator)) {
                Path dir = unpack(Paths.get(aar), classes);
                // Test-scope AARs only add classes to test-classes; their resources and R.txt are
                // not used.
                if (!scope.equals("main")) continue;
                Path res = dir.resolve("res");
                // Rewritten dirs are collected in AAR list order, which becomes their -S order for
                // aapt.
                if (Files.isDirectory(res)) resDirs.add(rewriteRes(res, dir.resolve("res-aapt")));
                Path rtxt = dir.resolve("R.txt");
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // Skipped when there is no R.txt, no manifest package, or the package named here;
                // such an AAR gets no library R from this step.
                if (Files.exists(rtxt) && pkg != null && !pkg.equals("ru.welratec.lunchbox")) libRTxt.merge(pkg, rtxt, (a, b) -> a);
            }
        }
        runAapt(resDirs);
        writeLibraryR(libRTxt);
    }

    /**
     * Entries are trimmed, and blank lines and lines starting with # are ignored. Each entry must
     * equal prefix plus the slash-separated relative path: stubs/a/B.java excludes only that file
     * under stubs. There are no wildcards or directory entries.
     */
    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = project.resolve("excluded-sources.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        copyTree(project.resolve("src/main/java"), build.resolve("src-included"), "", excluded);
        copyTree(project.resolve("stubs"), build.resolve("stubs-included"), "stubs/", excluded);
        copyTree(project.resolve("src/test/java"), build.resolve("test-included"), "test/", excluded);
    }

    /**
     * Clears dst first, so files removed from src or newly excluded do not linger; a missing src
     * leaves dst present but empty.
     */
    static void copyTree(Path src, Path dst, String prefix, Set<String> excluded) throws IOException {
        deleteTree(dst);
        Files.createDirectories(dst);
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators become / so entries in excluded-sources.txt match on any platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(prefix + rel)) continue;
                Path t = dst.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
            }
        }
    }

    /**
     * The stamp name depends on the classes dir, .unpacked-classes or .unpacked-test-classes, so
     * an AAR listed for both scopes is unpacked again for the second. While the stamp exists, the
     * earlier unpack is reused as it is.
     */
    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        Path stamp = dir.resolve(".unpacked-" + classes.getFileName());
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                Path t = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave dir, such as ../x, are skipped.
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                    unzipClasses(t, classes);
            }
        }
        // Created last, so an unpack that stopped partway is redone on the next run.
        Files.createFile(stamp);
        return dir;
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Jar manifests are skipped; other entries overwrite same-named files from earlier
                // jars, so the last jar unpacked wins.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path t = classes.resolve(e.getName()).normalize();
                if (!t.startsWith(classes)) continue;
                Files.createDirectories(t.getParent());
                try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute found anywhere in the file; returns null if there is
        // none or no manifest exists.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // The rewrites aapt v1 needs for today's AARs (BUILD-NOTES.md): newer qualifiers, macros, <id>, fractions,
    // format on android: attrs, forward @id references, framework attrs newer than framework-res.

    static Path rewriteRes(Path res, Path out) throws IOException {
        // The marker sits beside out, in the unpacked AAR dir, and is created only after every
        // file is written; while it exists the rewrite is skipped.
        Path done = out.resolveSibling("res-aapt.done");
        if (Files.exists(done)) return out;
        deleteTree(out);
        // Macros are gathered from every XML file before any rewrite, so a reference resolves
        // whichever file defines it; a repeated name keeps the last value read.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) if (f.toString().endsWith(".xml")) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
            // Drops whole folders qualified for API levels above 29: values-v31 and
            // values-night-v31 are skipped, values-v29 and values-v21 are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path t = out.resolve(res.relativize(f).toString());
            Files.createDirectories(t.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
            String x = Files.readString(f);
            // Definitions are dropped from the output; their values were collected above.
            x = macro.matcher(x).replaceAll("");
            // References are replaced only as a whole attribute value or element text; the closing
            // quote or < keeps macro a from matching inside @macro/ab. For example, a macro m
            // holding @string/x turns "@macro/m" into "@string/x".
            for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage dimen such as 50% becomes an item with fraction format.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Removes format from android: attr declarations, whether format comes after name or
            // before it.
            x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            // In layouts each quoted @id/ becomes @+id/, so an id referenced before the view that
            // declares it is still created.
            if (folder.startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
            // lStar becomes android_lStar, a local float attr, in its declaration and its uses.
            x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>").replace("android:lStar=", "android_lStar=");
            Files.writeString(t, x);
        }
        Files.createFile(done);
        return out;
    }

    /**
     * Wipes generated-sources/r so R files from earlier runs are gone. aapt then writes the R
     * class for src/main/AndroidManifest.xml there (-m adds package dirs), the linked resources to
     * resources.ap_, and R.txt to aapt-symbols.
     */
    static void runAapt(List<Path> libRes) throws Exception {
        Path rDir = build.resolve("generated-sources/r"), symbols = build.resolve("aapt-symbols");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", rDir.toString(), "-F", build.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        Path appRes = project.resolve("src/main/res");
        // App resources are given ahead of all library dirs; a missing app res or assets dir is
        // left out.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt output goes to the build log; a nonzero exit stops the step before writeLibraryR
        // can read an old R.txt.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Gives each library package an R holding the ids aapt assigned in the merged build. An R.txt
     * line splits into type, resource type, name and value. A library line int string title
     * 0x7f0a0001 looks up string title in aapt's file and takes its value, say 0x7f0b0005, to
     * write public static int title = 0x7f0b0005; into class string. A styleable value { 0x1, 0x2
     * } becomes new int[]{ 0x1, 0x2 }.
     */
    static void writeLibraryR(Map<String, Path> libRTxt) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String l : Files.readAllLines(build.resolve("aapt-symbols/R.txt"))) {
            String[] p = l.split(" ", 4);
            // Keyed by resource type and name, the two fields that must match between the library
            // and aapt files.
            app.put(p[1] + " " + p[2], l);
        }
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            String pkg = e.getKey();
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : Files.readAllLines(e.getValue())) {
                String[] p = l.split(" ", 4);
                if (p.length < 4) continue;
                String found = app.get(p[1] + " " + p[2]);
                // Names aapt did not produce get no field; they are listed, with their package, in
                // library-symbols-missing.txt.
                if (found == null) { missing.add(pkg + " " + l); continue; }
                String value = found.split(" ", 4)[3];
                String javaType = p[0].equals("int[]") ? "int[]" : "int";
                if (javaType.equals("int[]")) value = "new int[]" + value;
                // Fields are static but not final, so they are not compile-time constants.
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(javaType).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            // Written into the same tree as aapt's R, under the package's path.
            Path f = build.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.toString(), StandardCharsets.UTF_8);
        }
        Files.write(build.resolve("aapt-symbols/library-symbols-missing.txt"), missing);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its parent, so directories are already empty
            // when deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
