// Stand-in for com.santalu.maskara.MaskStyle (maskara, not served). PERSISTENT: the whole mask is
// always shown, with the mask character in the places not filled yet.
package com.santalu.maskara

enum class MaskStyle {
    PERSISTENT
}
