// Stand-in for com.santalu.maskara.Mask (maskara, not served): a mask text in which `character`
// marks the places the user fills, e.g. "+90 (___) ___ __ __" with '_'.
package com.santalu.maskara

class Mask(internal val value: String, internal val character: Char, internal val style: MaskStyle)
