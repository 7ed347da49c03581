// Build step (run by exec-maven-plugin): Maven puts no AAR on a class path, so this copies each
// AAR's classes.jar (and libs/*.jar) into an output class folder, and, with "genR", writes and
// compiles a placeholder R class for each AAR from its R.txt.
// Usage: java tools/UnpackAars.java <aar dir> <classes dir> [genR]

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.tools.*;

public class UnpackAars {
    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[1]);
        boolean genR = args.length > 2 && args[2].equals("genR");
        Path rSrc = Files.createTempDirectory("aar-r");
        List<File> rFiles = new ArrayList<>();
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        for (File aar : aars) {
            try (ZipFile zip = new ZipFile(aar)) {
                String pkg = null;
                String rTxt = null;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), out);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = read(zip.getInputStream(e));
                    }
                }
                if (genR && pkg != null && rTxt != null && !rTxt.trim().isEmpty()) {
                    File f = rSrc.resolve(pkg.replace('.', '/') + "/R.java").toFile();
                    f.getParentFile().mkdirs();
                    Files.write(f.toPath(), rJava(pkg, rTxt).getBytes("UTF-8"));
                    rFiles.add(f);
                }
            }
        }
        if (!rFiles.isEmpty()) {
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
                List<String> opts = Arrays.asList("-d", out.toString(), "-nowarn", "-source", "8", "-target", "8");
                if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(rFiles)).call())
                    throw new IllegalStateException("R classes failed to compile");
            }
        }
    }

    static String rJava(String pkg, String rTxt) {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rTxt.split("\n")) {
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            b.append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[]" + p[3] : p[3]).append(";\n");
        }
        StringBuilder s = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            s.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        return s.append("}\n").toString();
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
            Path p = out.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toString("UTF-8");
    }
}
