// Stand-in for Forge (not the real game): marks an event listener method.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * Unlike Forge, this stub has no priority element.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent { boolean receiveCanceled() default false; }
