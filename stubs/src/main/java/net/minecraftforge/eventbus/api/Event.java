// Stand-in for Forge (not the real game): base class of every event (cancel flag; cancelable ones carry @Cancelable).
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
