package app.listing

/** Row kinds of a match list: stage and date headers, dividers, and match rows by layout. */
enum class ListItemType {
    VIEW_TYPE_STAGE,
    VIEW_TYPE_DATE,
    VIEW_TYPE_DIVIDER,
    VIEW_TYPE_MATCH_DEFAULT,
    VIEW_TYPE_MATCH_ONLY_TENNIS,
    VIEW_TYPE_MATCH_ONLY_AMERICAN_FOOTBALL,
    VIEW_TYPE_MATCH_ONLY_CRICKET
}
