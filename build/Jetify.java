/*
 * Rewrites compiled class files in place so that their support-library class names become the
 * AndroidX or Material names in NAMES. main walks each directory given, and each .class file goes
 * through rewrite, which copies the file while sending every constant-pool UTF-8 entry through
 * rename. Everything after the constant pool is copied byte for byte.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Points the support-library class names in compiled classes at their AndroidX names, as the
 * Android build's Jetifier does for libraries built on the support library (SmartRefreshLayout).
 * Only constant-pool UTF-8 entries change; usage: java build/Jetify.java DIR...
 */
public class Jetify {
    /**
     * Pairs of old and new text, applied top to bottom; the specific ViewPager entry must stay
     * above the general v4/view/ prefix, or ViewPager would become androidx/core/view/ViewPager.
     */
    static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Each argument is a root directory searched recursively; any read or write error stops the
     * run with an IOException.
     */
    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (var files = Files.walk(Paths.get(dir))) {
                // The cast to Iterable lets a plain for loop consume the stream, so the
                // IOException from Files.write is not trapped inside a lambda.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    Files.write(p, rewrite(Files.readAllBytes(p)));
                }
            }
        }
    }

    /**
     * Replaces every occurrence anywhere in the string, so descriptors work too:
     * "(Landroid/support/v4/view/ViewCompat;)V" becomes "(Landroidx/core/view/ViewCompat;)V".
     */
    static String rename(String s) {
        for (String[] n : NAMES) {
            s = s.replace(n[0], n[1]);
        }
        return s;
    }

    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // Magic number, then the minor and major version as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The stored count is one more than the number of slots, so slots run from 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same length-prefixed modified UTF-8 as class files,
                // so a renamed entry may change length safely.
                case 1: out.writeUTF(rename(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt()); break;
                // Long and double entries take two slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        // No later structure holds byte offsets into the pool, so the rest needs no change.
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }
}
