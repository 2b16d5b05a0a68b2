// Stand-in for the native ad templates module's view: a bare type, as nothing creates one.
package com.google.android.ads.nativetemplates;

public class TemplateView {
}
