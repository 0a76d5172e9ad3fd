/*
 * An empty public class with no fields, constructors or methods.
 */
package com.example.fangdai.bean;


public class Bean {
}
