package com.ericsson.em.m3if.v1_0.common;

public class Loyalty {
}
