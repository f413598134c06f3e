// Stand-in for the game SDK (com.cmcm.cmgame), which can't be had here.
package com.cmcm.cmgame;

public interface o {
    void gameExitInfoCallback(String gameExitInfo);
}
