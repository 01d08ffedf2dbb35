/*
 * An empty public class with no fields, constructors or methods of its own.
 */
package com.valnotra.shoppingguide.page.personal.intro.guide;

public class IntroGuideHolder {
}
