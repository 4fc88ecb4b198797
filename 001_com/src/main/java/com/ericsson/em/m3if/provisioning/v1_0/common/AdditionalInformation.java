package com.ericsson.em.m3if.provisioning.v1_0.common;

public class AdditionalInformation {
}
