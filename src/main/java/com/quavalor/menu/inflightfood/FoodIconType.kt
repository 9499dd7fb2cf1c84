/*
 * Constant names must equal the upper-cased icon ids, because FoodIconMapper finds them by name
 * with valueOf. Renaming a constant makes that id resolve to no icon.
 */
package com.quavalor.menu.inflightfood

// Enum representing the set of provided Food Icons.
enum class FoodIconType {
    CNY,
    DEP,
    DWH,
    DWJ,
    EPG,
    EPGA,
    EPGH,
    EPGK,
    EPGL,
    EPGM,
    EPGN,
    EPGR,
    EPGS,
    FTP,
    HC,
    HRP,
    ICP,
    JHF,
    LCA,
    LCH,
    LCL,
    MTL,
    OCK,
    PLF,
    SFJ,
    SQANN,
    TWG,
    VGT,
    WHS,
    WLS,
    WLSCM,
    XMAS,
    YPB,
    YPC,
    YPF,
    YPL,
    YPP
}
