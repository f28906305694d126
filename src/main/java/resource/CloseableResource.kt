package resource

/**
 * Anything closeAnyResource can release: AutoCloseable, ExecutorService, TypedArray,
 * MediaMetadataRetriever or MediaDrm. The check is made at run time.
 */
typealias CloseableResource = Any
