/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package cn.brimetec.chat.app.fragments;

public final class FragmentArgsUtils {
}
