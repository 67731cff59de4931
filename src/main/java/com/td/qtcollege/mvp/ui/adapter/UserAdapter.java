/*
 * Binds a list of User to rows showing the login name and the avatar. Child views are looked up
 * again in every bind. Glide loads the avatar with the application context, so the request is not
 * tied to an activity lifecycle.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.DefaultAdapter;
import com.td.qtcollege.R;
import com.td.qtcollege.mvp.model.entity.User;

import java.util.List;

/**
 * 用户列表: 头像和名字
 */
public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // mInfos is the item list held by the base adapter.
        User user = mInfos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(user.getLogin());
        ImageView avatar = holder.itemView.findViewById(R.id.iv_avatar);
        Glide.with(avatar.getContext().getApplicationContext()).load(user.getAvatarUrl()).into(avatar);
    }
}
