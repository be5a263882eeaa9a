// Part of the game stand-in (not the game's code): what one side prints, what it draws, and the assets it finds.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Scanner;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Log
{
    public static Consumer<String> sink = System.out::println;
    /** While the `screen` command draws, what is drawn; null otherwise. */
    public static List<String> drawn;
    private static final Set<String> reported = new HashSet<>();

    public static void out(String line) { sink.accept(line); }

    public static void draw(String line) { if (drawn != null) drawn.add(line); }

    public static void error(Throwable t)
    {
        Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
        StackTraceElement where = null;
        for (StackTraceElement e : cause.getStackTrace())
            if (e.getClassName().startsWith("miterex")) { where = e; break; }
        out("exception: " + cause + (where == null ? "" : " at " + where));
    }

    /** Runs the tasks queued before this call, as one tick of a game thread does. */
    public static void runAll(Queue<Runnable> tasks)
    {
        for (int n = tasks.size(); n > 0; n--)
        {
            try { tasks.poll().run(); }
            catch (Throwable t) { error(t); }
        }
    }

    public static boolean exists(String domain, String path)
    {
        return Log.class.getClassLoader().getResource("assets/" + domain + "/" + path) != null;
    }

    /** Notes once what the assets lack, as the game's log would. */
    public static void missing(String kind, String name)
    {
        if (reported.add(kind + name)) out("missing " + kind + " " + name);
    }

    /** Whether assets/DOMAIN/sounds.json names the event and each of its sound files exists. */
    public static boolean soundExists(String domain, String event)
    {
        try (InputStream in = Log.class.getClassLoader().getResourceAsStream("assets/" + domain + "/sounds.json"))
        {
            if (in == null) return false;
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Matcher m = Pattern.compile("\"" + Pattern.quote(event) + "\"\\s*:\\s*\\{[^}]*\"sounds\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
            if (!m.find()) return false;
            Matcher file = Pattern.compile("\"([^\"]+)\"").matcher(m.group(1));
            boolean any = false;
            while (file.find())
            {
                String[] name = file.group(1).contains(":") ? file.group(1).split(":", 2) : new String[] {domain, file.group(1)};
                if (!exists(name[0], "sounds/" + name[1] + ".ogg")) return false;
                any = true;
            }
            return any;
        }
        catch (IOException e) { return false; }
    }
}
