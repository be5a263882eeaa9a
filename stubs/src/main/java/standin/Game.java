// Part of the game stand-in (not the game's code): starts a dedicated server and a game client for each player
// that joins, each in its own class loader, carries packets between them, lets time pass and turns typed
// commands into what a player does. See the README's section "The game stand-in: stubs/" and ../shared/standin.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.sun.net.httpserver.HttpServer;

public class Game
{
    /**
     * Only these five keys have names; for any other key, keyCode and keyName use the bare number,
     * whereas the game names every key.
     */
    private static final String[] KEY_NAMES = {"ESCAPE:1", "BACK:14", "ENTER:28", "B:48", "P:25"};

    private final File world;
    private final boolean echo;
    private final StringBuilder output = new StringBuilder();
    private final HttpServer http;
    private final Object server;
    private final Map<String, Object> clients = new LinkedHashMap<>();
    private final Map<Object, List<Object[]>> inFlight = new HashMap<>();
    private String current;
    private boolean ended;

    /** world: the server's world folder; country: the code the region lookup gives this machine's address. */
    public Game(File world, String country, boolean echo) throws Exception
    {
        this.world = world;
        this.echo = echo;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/skin/", exchange -> {
            File skin = new File("stubs/skins", exchange.getRequestURI().getPath().substring(6) + ".png");
            byte[] body = skin.isFile() ? Files.readAllBytes(skin.toPath()) : new byte[0];
            exchange.sendResponseHeaders(skin.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        http.createContext("/", exchange -> {
            byte[] body = (exchange.getRemoteAddress().getAddress().getHostAddress() + "\n").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        http.start();
        String address = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty("miterex.skins", address + "skin/");
        System.setProperty("miterex.ipcheck", address);
        writeRegionDatabase(country);
        server = side(null);
    }

    /** Runs one command line and returns what was printed while it ran. */
    public String run(String line) throws Exception
    {
        int start = output.length();
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#") || ended) return "";
        String verb = line.split(" ")[0];
        String arg = line.substring(verb.length()).trim();
        int ticks = 1;
        switch (verb)
        {
            case "join":
                Object client = side(arg);
                for (String other : clients.keySet())
                {
                    call(client, "join", other);
                    call(clients.get(other), "join", arg);
                }
                clients.put(arg, client);
                current = arg;
                call(server, "join", arg);
                break;
            case "as":
                if (!clients.containsKey(arg)) print("[game] no player " + arg);
                else current = arg;
                break;
            case "key":
                int code = keyCode(arg);
                call(player(), "key", code == 28 ? '\r' : code == 1 ? (char) 27 : arg.length() == 1 ? Character.toLowerCase(arg.charAt(0)) : (char) 0, code);
                break;
            case "type":
                for (char c : arg.toCharArray())
                    call(player(), "key", c, c >= '1' && c <= '9' ? c - '0' + 1 : c == '0' ? 11 : 0);
                break;
            case "click":
                call(player(), "click", arg);
                break;
            case "screen":
                call(player(), "screen");
                break;
            case "wait":
                ticks = arg.isEmpty() ? 1 : Integer.parseInt(arg);
                break;
            case "break":
            case "kill":
            case "brew":
                call(server, "act", current, verb, arg);
                break;
            case "quit":
                quit();
                return output.substring(start);
            default:
                print("[game] unknown command: " + line);
        }
        // Time passes only while commands run, one tick per command or as many as wait gives,
        // whereas the game ticks twenty times a second on its own.
        for (int n = 0; n < ticks; n++)
        {
            tick(server);
            for (Object side : new ArrayList<>(clients.values())) tick(side);
        }
        return output.substring(start);
    }

    /** The server saves its world; the program ends. */
    public void quit() throws Exception
    {
        if (ended) return;
        call(server, "save");
        http.stop(0);
        ended = true;
    }

    public String output() { return output.toString(); }

    /** The server's saved value under key, or null. */
    public String saved(String key) throws Exception { return (String) call(server, "saved", key); }

    private Object player()
    {
        if (current == null) throw new IllegalStateException("no player has joined");
        return clients.get(current);
    }

    private void print(String line)
    {
        output.append(line).append('\n');
        if (echo) System.out.println(line);
    }

    /** A side in a class loader of its own over the same class path: name is a client's player, or null for the server. */
    private Object side(String name) throws Exception
    {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            urls.add(new File(entry).toURI().toURL());
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
        String prefix = name == null ? "[server] " : "[" + name + "] ";
        Consumer<String> out = line -> print(prefix + line);
        Consumer<Object[]> send = packet -> deliver(name, packet);
        return loader.loadClass("standin.SideRuntime").getConstructor(String.class, File.class, Consumer.class, Consumer.class)
            .newInstance(name, world, out, send);
    }

    /**
     * packet: {to, channel, discriminator, bytes}; from: the sending client's player, or null from the server.
     * It arrives while the receiving side runs its next tick, and is handled the tick after.
     */
    private void deliver(String from, Object[] packet)
    {
        Object to = from == null ? clients.get((String) packet[0]) : server;
        if (to != null) inFlight.computeIfAbsent(to, side -> new ArrayList<>()).add(new Object[] {from, packet[1], packet[2], packet[3]});
    }

    private void tick(Object side)
    {
        call(side, "tick");
        List<Object[]> arrived = inFlight.remove(side);
        if (arrived != null)
            for (Object[] packet : arrived) call(side, "receive", packet);
    }

    private static Object call(Object target, String method, Object... args)
    {
        try
        {
            for (Method m : target.getClass().getMethods())
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(target, args);
            throw new NoSuchMethodException(method);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new IllegalStateException(e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    static int keyCode(String name)
    {
        for (String k : KEY_NAMES)
            if (k.startsWith(name + ":")) return Integer.parseInt(k.substring(name.length() + 1));
        return Integer.parseInt(name);
    }

    static String keyName(int code)
    {
        for (String k : KEY_NAMES)
            if (k.endsWith(":" + code)) return k.substring(0, k.indexOf(':'));
        return Integer.toString(code);
    }

    /**
     * Writes a GeoIP legacy City database (revision 1) where the client looks for it, mapping 127.0.0.0/8 to
     * country: a search tree of 8 nodes, one per bit of 127, then one 60-byte record, then the structure info.
     */
    private static void writeRegionDatabase(String country) throws Exception
    {
        String appdata = System.getenv("APPDATA");
        if (appdata == null) return;
        Field table = Class.forName("com.maxmind.geoip.LookupService").getDeclaredField("countryCode");
        table.setAccessible(true);
        int index = Arrays.asList((String[]) table.get(null)).indexOf(country);
        int nodes = 8;
        byte[] file = new byte[nodes * 6 + 1 + 60 + 7];
        for (int node = 0; node < nodes; node++)
        {
            int bit = (127 >> (7 - node)) & 1;
            int next = node + 1 < nodes ? node + 1 : nodes + 1;
            put3(file, node * 6 + bit * 3, next);
            put3(file, node * 6 + (1 - bit) * 3, nodes);
        }
        int record = nodes * 6 + 1;
        file[record] = (byte) index;
        put3(file, record + 4, (int) ((0 + 180) * 10000));
        put3(file, record + 7, (int) ((0 + 180) * 10000));
        int end = file.length - 7;
        file[end] = file[end + 1] = file[end + 2] = (byte) 0xFF;
        file[end + 3] = 2;
        put3(file, end + 4, nodes);
        File target = new File(appdata + "\\.minecraft\\Region.dat");
        if (target.getParentFile() != null) target.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(target, "rw"))
        {
            out.setLength(0);
            out.write(file);
        }
    }

    private static void put3(byte[] file, int at, int value)
    {
        for (int n = 0; n < 3; n++) file[at + n] = (byte) (value >> (8 * n));
    }

    public static void main(String[] args) throws Exception
    {
        String worldDir = "world", country = "US";
        for (int n = 0; n + 1 < args.length; n += 2)
        {
            if (args[n].equals("--world")) worldDir = args[n + 1];
            if (args[n].equals("--country")) country = args[n + 1];
        }
        Game game = new Game(new File(worldDir), country, true);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; !game.ended && (line = in.readLine()) != null; )
        {
            try { game.run(line); }
            catch (Exception e) { game.print("[game] " + e.getMessage()); }
        }
        game.quit();
        System.exit(0);
    }
}
