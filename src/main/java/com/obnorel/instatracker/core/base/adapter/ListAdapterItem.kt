package com.obnorel.instatracker.core.base.adapter

/**
 * Marks the items a [BaseAdapter] lists.
 */
interface ListAdapterItem
