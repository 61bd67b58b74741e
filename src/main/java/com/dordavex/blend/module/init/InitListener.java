package com.dordavex.blend.module.init;

/** The game hears how blend's init ended. */
public interface InitListener {

    void success();

    void fail(String message);
}
