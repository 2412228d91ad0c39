/*
 * Builds an EntryStore from the weight limit, ticker, policy and weigher, and clears it by
 * evicting each entry while holding the store's lock.
 */
package app.cache;

import gb.t_2;

import lc.m_2;
import lc.v_2;

public final class EntryCache {
  public final m_2 policy;
  public final EntryStore store;

  public EntryCache(long maximumWeight, t_2 ticker, m_2 policy, v_2 weigher) {
    this.policy = policy;
    store = new EntryStore(maximumWeight, ticker, policy, weigher);
  }

  public final void clear() {
    // Evicts every current entry while holding the store's lock.
    synchronized (store) {
      store.cleanUp();
      // Loops over an array snapshot of the values, not the live map, while evict runs.
      for (CacheEntry entry : store.entries.values().toArray(new CacheEntry[0])) {
        store.evict(entry);
      }
      store.active = false;
    }
  }
}
