/*
 * Mutable holder for two raw lists, items and extras, both null until assigned.
 */
package app.viewmodel;

import java.util.ArrayList;

public final class PairedLists {
    public ArrayList items;
    public ArrayList extras;
}
