/*
 * Single-method listener that receives any result as an untyped Object.
 */
package com.renridex.demo.connection;

public interface CallBack {

    void onSuccess(Object object);

}
