package com.ericsson.em.m3if.v1_1.common;

public class ContactDetails {
}
