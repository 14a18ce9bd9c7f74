// Stand-in for iielse ImageViewer (not served by any registry): the viewer's page holders, one per item type.
package com.github.iielse.imageviewer.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.databinding.ItemImageviewerPhotoBinding
import com.github.iielse.imageviewer.databinding.ItemImageviewerSubsamplingBinding
import com.github.iielse.imageviewer.databinding.ItemImageviewerVideoBinding

class PhotoViewHolder(val binding: ItemImageviewerPhotoBinding) : RecyclerView.ViewHolder(binding.root)

class SubsamplingViewHolder(val binding: ItemImageviewerSubsamplingBinding) : RecyclerView.ViewHolder(binding.root)

class VideoViewHolder(val binding: ItemImageviewerVideoBinding) : RecyclerView.ViewHolder(binding.root)
