/*
 * Callback contract that receives a URI string together with a file name.
 */
package com.example.addonsforminecraft.ui.view;

public interface Urldowload {
     void onClickitem(String uri , String fileName);
}
