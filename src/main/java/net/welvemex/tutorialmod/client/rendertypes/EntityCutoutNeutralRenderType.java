/*
 * Declares a public class with no fields or methods.
 */
package net.welvemex.tutorialmod.client.rendertypes;

public class EntityCutoutNeutralRenderType {

}
