// Stand-in for Forge's EventBus: delivers each posted event to the @SubscribeEvent methods whose parameter type it is.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import standin.Log;

public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<>();
    public final List<String> registered = new ArrayList<>();

    /** An object: its instance methods; a Class: its static ones. */
    public void register(Object target)
    {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        int found = 0;
        for (Method m : type.getMethods())
        {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
                && Modifier.isStatic(m.getModifiers()) == (target instanceof Class))
            {
                listeners.add(new Object[] {target, m});
                found++;
            }
        }
        if (found > 0) registered.add(type.getSimpleName());
    }

    public boolean post(Event event)
    {
        for (Object[] listener : new ArrayList<>(listeners))
        {
            Method m = (Method) listener[1];
            if (m.getParameterTypes()[0].isInstance(event))
            {
                // A throwing listener is just logged and later ones still run; Forge rethrows.
                try { m.invoke(listener[0] instanceof Class ? null : listener[0], event); }
                catch (Throwable t) { Log.error(t); }
            }
        }
        // Always false; Forge returns whether the event was canceled.
        return false;
    }
}
