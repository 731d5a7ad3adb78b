/*
 * An empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package com.mirono.chatlallghgl;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingEnabled {
}
