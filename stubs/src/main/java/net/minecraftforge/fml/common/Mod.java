// Stand-in for Forge's Mod annotation and its nested annotations, read by the stand-in's loader.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();
    String name() default "";
    String version() default "";
    String acceptedMinecraftVersions() default "";

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance { String value() default ""; }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler { }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber { Side[] value() default { Side.CLIENT, Side.SERVER }; }
}
