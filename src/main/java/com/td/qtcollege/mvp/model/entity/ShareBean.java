package com.td.qtcollege.mvp.model.entity;

public class ShareBean {
}
