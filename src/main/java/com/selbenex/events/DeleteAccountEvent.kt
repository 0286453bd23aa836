package com.selbenex.events

class DeleteAccountEvent
