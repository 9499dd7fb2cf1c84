/*
 * Lists the icon ids that AmenitiesIconMapper accepts; each constant's exact name is the string it
 * matches.
 */
package com.quavalor.menu.inflightamenities

enum class AmenitiesIconType {
    CombIcon,
    EarplugsIcon,
    EyeshadesIcon,
    SlippersIcon,
    SocksIcon,
    HairbrushIcon,
    AmenitiesKitIcon,
    JCLAmenitiesKitIcon,
    FCLAmenitiesKitIcon,
    SleeperSuitIcon,
    FaceMaskIcon,
    DisinfectantSurfaceWipeIcon
}
