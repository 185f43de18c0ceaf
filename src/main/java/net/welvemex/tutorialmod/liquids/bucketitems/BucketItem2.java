/*
 * A plain BucketItem for the given fluid supplier and properties, identical to BucketItem1.
 */
package net.welvemex.tutorialmod.liquids.bucketitems;

import java.util.function.Supplier;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.material.Fluid;

public class BucketItem2 extends BucketItem {

    public BucketItem2(Supplier<? extends Fluid> fluid, Properties properties) {
        super(fluid, properties);
    }
}
