// Stand-in for Minecraft 1.12.2's MinecraftServer: only its queue of tasks for the server thread.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import standin.Log;

public class MinecraftServer
{
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void func_152344_a(Runnable task) { tasks.add(task); }

    /** One tick: runs the tasks queued before it. */
    public void runTasks() { Log.runAll(tasks); }
}
