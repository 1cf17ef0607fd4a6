/*
 * Reads the file named by args[0], splits it at lines of the form <!--part N-->, checks that the
 * numbers run 0, 1, 2 in order, and writes to args[1] an int count followed by each part as
 * writeUTF data.
 */
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build step: writes a page's html parts in the form GroovyPageMetaInfo reads (readInt count, then
 * readUTF per part). In the source, each part follows a line "<!--part N-->", numbered from 0.
 */
public class HtmlParts {
    public static void main(String[] args) throws Exception {
        String source = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        // Text before the first marker lands in parts[0] and is dropped: a source of part 0's
        // marker, a line A, then part 1's marker and B splits into an empty string, A with its
        // newline, and B, giving a count of 2.
        String[] parts = source.split("(?m)^<!--part \\d+-->\\n", -1);
        Matcher numbers = Pattern.compile("(?m)^<!--part (\\d+)-->$").matcher(source);
        for (int i = 1; i < parts.length; i++) {
            if (!numbers.find() || Integer.parseInt(numbers.group(1)) != i - 1) {
                throw new IllegalStateException("part " + (i - 1) + " is out of order in " + args[0]);
            }
        }
        Files.createDirectories(Paths.get(args[1]).getParent());
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(args[1]))) {
            out.writeInt(parts.length - 1);
            for (int i = 1; i < parts.length; i++) {
                out.writeUTF(parts[i]);
            }
        }
    }
}
