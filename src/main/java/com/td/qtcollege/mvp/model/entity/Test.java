/*
 * Empty class with no fields or methods.
 */
package com.td.qtcollege.mvp.model.entity;

public class Test {}
