/*
 * Shared singleton ProxySelector. select returns a one-element list holding Proxy.NO_PROXY for any
 * non-null URI, and connectFailed ignores every failure report.
 */
package net;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;


// Selects a direct connection for every URI.
public final class NoProxySelector extends ProxySelector {
   public static final NoProxySelector instance;

   static {
      instance = new NoProxySelector();
   }

   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException e) {
   }

   @Override
   public final List select(URI uri) {
      if (uri == null) {
         throw new IllegalArgumentException("uri must not be null");
      }
      // singletonList returns an immutable list, so callers cannot add proxies to it.
      List proxies = java.util.Collections.singletonList(Proxy.NO_PROXY);
      return proxies;
   }
}
