package com.dorvinia.lizhifm.views;

/**
 * Told when an album cell is tapped: the album's id and whether the cell is the "add album" one.
 */
public interface OnAlbumActionListener
{
  void openAlbum(long albumId, boolean source);
}
