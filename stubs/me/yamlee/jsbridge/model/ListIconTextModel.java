// Stand-in for me.yamlee.jsbridge (not served): the model of one item of the web page's "more" menu.
package me.yamlee.jsbridge.model;

public class ListIconTextModel {
}
