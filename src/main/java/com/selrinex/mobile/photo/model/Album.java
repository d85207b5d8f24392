/*
 * Describes one album of photos from a single source, keeping its photos in a growable list and
 * ordering albums by name. Equality and hashing use only the id, uri, name and source type, so
 * adding photos never changes an album's hash or equality.
 */
package com.selrinex.mobile.photo.model;

import java.util.ArrayList;
import java.util.List;

public class Album implements Comparable<Album> {
	public final String albumId;
	public final String albumUri;
	public List<Photo> photos;
	public final SourceType sourceType;
	public final String name;

	public Album(String albumID, String uri, SourceType source, String title) {
		this.albumId = albumID;
		this.albumUri = uri;
		this.sourceType = source;
		this.name = title;
		photos = new ArrayList<Photo>();
	}

	public void addPhoto(Photo photo){
		// Skips a photo already in the list by Photo.equals, so equal photos are kept once.
		if(!photos.contains(photo))
			photos.add(photo);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Album album = (Album) o;

		if (!albumId.equals(album.albumId)) return false;
		if (!albumUri.equals(album.albumUri)) return false;
		if (!name.equals(album.name)) return false;
		if (sourceType != album.sourceType) return false;

		return true;
	}

	public int getPhotoCount() {
		return photos.size();
	}

	@Override
	public int hashCode() {
		int result = albumId.hashCode();
		result = 31 * result + albumUri.hashCode();
		result = 31 * result + sourceType.hashCode();
		result = 31 * result + name.hashCode();
		return result;
	}

	@Override
	public int compareTo(Album another) {
		// Albums with a null name sort ahead of named ones, and two null names compare as equal.
		if (name == null) {
			return another.name == null ? 0 : -1;
		} else if (another.name == null) {
			return name == null ? 0 : 1;
		} else {
			return name.compareTo(another.name);
		}
	}
}
