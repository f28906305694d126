/*
 * Mutable holder for five raw lists, with the same field names as ReplyCommentLists; all start
 * null.
 */
package app.viewmodel;

import java.util.ArrayList;

public final class RootCommentLists {
    public ArrayList commentNodes;
    public ArrayList replyNodes;
    public ArrayList rootNodes;
    public ArrayList pageNodes;
    public ArrayList nodeList;


}
