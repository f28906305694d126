// Stand-in for emoji2's package-private MetadataRepo.Node; used only by library-copied kinds of MultiTypeHolder.
package emoji;

import android.util.SparseArray;

/** A node of the emoji trie: its children by code point, and the metadata of the emoji that ends here. */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata data;
}
