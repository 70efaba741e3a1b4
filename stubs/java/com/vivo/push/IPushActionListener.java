/* Stand-in for vivo push's IPushActionListener: the state callback of a push action. */
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
