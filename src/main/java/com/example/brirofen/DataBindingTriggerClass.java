/*
 * Marker class whose only content is the @BindingBuildInfo annotation.
 */
package com.example.brirofen;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
