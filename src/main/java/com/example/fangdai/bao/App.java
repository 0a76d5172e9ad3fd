package com.example.fangdai.bao;

import org.litepal.LitePalApplication;

/**
 * The app's Application: its context serves both App.getContext() and
 * LitePalApplication.getContext().
 */
public class App extends LitePalApplication {
}
