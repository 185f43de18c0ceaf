/*
 * A plain BucketItem for the given fluid supplier and properties; it overrides nothing.
 */
package net.welvemex.tutorialmod.liquids.bucketitems;

import java.util.function.Supplier;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.material.Fluid;

public class BucketItem1 extends BucketItem {

    public BucketItem1(Supplier<? extends Fluid> fluid, Properties properties) {
        super(fluid, properties);
    }
}
