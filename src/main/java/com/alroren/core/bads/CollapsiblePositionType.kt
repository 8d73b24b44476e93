package com.alroren.core.bads

/** Where a collapsible banner anchors; Normal is a plain banner. */
enum class CollapsiblePositionType {
    Top,
    Bottom,
    Normal
}
