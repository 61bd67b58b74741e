/*
 * Tells the caller whether init finished: success(), or fail() with the server or error message.
 */
package com.dordavex.blend.module.init;

public interface InitListener {

    void success();

    void fail(String message);
}
